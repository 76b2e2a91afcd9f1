// Stand-in for Minecraft's MutableComponent: a literal text, or a translation key with arguments.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.server.packs.ClasspathResources;

public class MutableComponent implements Component {
    private static Map<String, String> language;
    private final String text;
    private final Object[] args;

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    @Override
    public String getString() {
        if (args == null) { return text; }
        Object[] strings = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray();
        return String.format(language().getOrDefault(text, text), strings);
    }

    /**
     * Loads once from every lang/en_us.json under assets on the classpath; Minecraft uses the
     * player's selected language instead, so other languages never apply here.
     */
    private static Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            for (String path : ClasspathResources.list("assets")) {
                if (path.endsWith("/lang/en_us.json")) {
                    var tag = TagParser.parseCompound(ClasspathResources.read("assets/" + path));
                    tag.keySet().forEach(key -> language.put(key, ((StringTag) tag.get(key)).value()));
                }
            }
        }
        return language;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MutableComponent c && text.equals(c.text) && Arrays.equals(args, c.args);
    }

    @Override
    public int hashCode() { return Objects.hash(text, Arrays.hashCode(args)); }

    @Override
    public String toString() { return getString(); }
}
