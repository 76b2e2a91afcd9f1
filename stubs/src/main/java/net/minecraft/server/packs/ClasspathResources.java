// Stand-in for Minecraft's resource and data pack reading: files under a folder on the classpath.
package net.minecraft.server.packs;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

public final class ClasspathResources {
    /**
     * A missing file gives null, where Minecraft's resource manager gives an empty Optional;
     * TagKey tests for this null.
     */
    public static String read(String path) {
        try (InputStream in = ClasspathResources.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Set<String> list(String folder) {
        Set<String> files = new TreeSet<>();
        try {
            for (URL url : Collections.list(ClasspathResources.class.getClassLoader().getResources(folder))) {
                Path root = Path.of(url.toURI());
                try (Stream<Path> paths = Files.walk(root)) {
                    paths.filter(Files::isRegularFile).forEach(p -> files.add(root.relativize(p).toString().replace('\\', '/')));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return files;
    }
}
