// Stand-in for Minecraft's TagKey; members come from the tag files on the classpath.
package net.minecraft.tags;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.ClasspathResources;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) {
        return new TagKey<>(registry, location);
    }

    public boolean contains(Identifier id) { return values(location, new HashSet<>()).contains(id); }

    private Set<Identifier> values(Identifier tag, Set<Identifier> into) {
        // Reads just the first matching file on the classpath; Minecraft merges same-named tag
        // files from all packs.
        String text = ClasspathResources.read("data/" + tag.namespace() + "/tags/" + registry.location().path() + "/" + tag.path() + ".json");
        if (text != null) {
            for (Tag value : (ListTag) TagParser.parseCompound(text).get("values")) {
                String entry = ((StringTag) value).value();
                if (entry.startsWith("#")) {
                    values(Identifier.parse(entry.substring(1)), into);
                } else {
                    into.add(Identifier.parse(entry));
                }
            }
        }
        return into;
    }
}
