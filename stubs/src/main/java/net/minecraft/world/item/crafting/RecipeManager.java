// Stand-in for Minecraft's RecipeManager: recipes read from data/<ns>/recipe/*.json by the serializer their type names.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.ClasspathResources;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private List<RecipeHolder<?>> recipes;

    @SuppressWarnings("unchecked")
    public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        return recipes().stream().filter(h -> h.value().getType() == type && ((T) h.value()).matches(input, level))
                .map(h -> (RecipeHolder<T>) h).findFirst();
    }

    private List<RecipeHolder<?>> recipes() {
        // Recipes are read from the classpath on the first lookup and then kept, and only files
        // directly under recipe/ are read. Minecraft loads them from data packs on each reload.
        if (recipes == null) {
            recipes = new ArrayList<>();
            for (String path : ClasspathResources.list("data")) {
                String[] parts = path.split("/");
                if (parts.length == 3 && parts[1].equals("recipe") && parts[2].endsWith(".json")) {
                    CompoundTag json = TagParser.parseCompound(ClasspathResources.read("data/" + path));
                    RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.getValue(Identifier.parse(json.getStringOr("type", "")));
                    recipes.add(new RecipeHolder<>(Identifier.fromNamespaceAndPath(parts[0], parts[2].replace(".json", "")),
                            serializer.codec().codec().parse(NbtOps.INSTANCE, json).getOrThrow()));
                }
            }
        }
        return recipes;
    }
}
