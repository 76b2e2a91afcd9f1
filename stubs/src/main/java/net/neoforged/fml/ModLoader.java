// Stand-in for FML's loading: constructs the mod classes, wires the subscribers and posts the mod-bus events.
package net.neoforged.fml;

import java.lang.reflect.*;
import java.util.*;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.packs.ClasspathResources;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.*;

public final class ModLoader {
    private static boolean loaded;

    public static synchronized void load() {
        if (loaded) { return; }
        loaded = true;
        // The vanilla content and every registry must exist before the mod registers into them.
        List.of(Items.AIR, EntityType.PLAYER, NeoForgeRegistries.ATTACHMENT_TYPES, RegistryAccess.INSTANCE);
        IEventBus modBus = BusBuilder.builder().build();
        List<Class<?>> classes = new ArrayList<>();
        for (String path : ClasspathResources.list("com/zenvenia")) {
            if (path.endsWith(".class")) {
                try {
                    classes.add(Class.forName(("com/zenvenia/" + path).replace('/', '.').replace(".class", ""), false, ModLoader.class.getClassLoader()));
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        Map<String, ModContainer> containers = new HashMap<>();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            // The dist list on Mod is ignored, so every annotated class is built; FML skips one
            // whose dist excludes the running side.
            if (mod != null) {
                ModContainer container = containers.computeIfAbsent(mod.value(), ModContainer::new);
                Constructor<?> constructor = type.getConstructors()[0];
                Object[] args = Arrays.stream(constructor.getParameterTypes())
                        .map(p -> p == IEventBus.class ? modBus : p == ModContainer.class ? container : Dist.CLIENT).toArray();
                call(() -> constructor.newInstance(args));
            }
        }
        for (Class<?> type : classes) {
            // Its sides and modid are not checked; FML subscribes a class only on the listed
            // sides.
            if (type.isAnnotationPresent(EventBusSubscriber.class)) {
                for (Method method : type.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                        subscribe(method, modBus);
                    }
                }
            }
        }
        for (var registry : List.copyOf(BuiltInRegistries.REGISTRIES.values())) { modBus.post(new RegisterEvent(registry)); }
        for (Event event : List.of(new EntityAttributeCreationEvent(), new RegisterSpawnPlacementsEvent(), new RegisterPayloadHandlersEvent(),
                new RegisterClientPayloadHandlersEvent(), new EntityRenderersEvent.RegisterRenderers(), new RegisterMenuScreensEvent(), new FMLClientSetupEvent())) {
            modBus.post(event);
        }
    }

    @SuppressWarnings("unchecked")
    private static void subscribe(Method method, IEventBus modBus) {
        Class<Event> event = (Class<Event>) method.getParameterTypes()[0];
        method.setAccessible(true);
        IEventBus bus = IModBusEvent.class.isAssignableFrom(event) ? modBus : NeoForge.EVENT_BUS;
        bus.addListener(event, e -> call(() -> method.invoke(null, e)));
    }

    private interface Reflective {
        Object run() throws ReflectiveOperationException;
    }

    private static void call(Reflective action) {
        try {
            action.run();
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
