// Stand-in for NeoForge's ModConfigSpec: values keep their defaults until set.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
    public static class Builder {
        /**
         * The comment text is dropped here, unlike NeoForge, which writes it above the value in
         * the config file.
         */
        public Builder comment(String comment) { return this; }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return new IntValue(path, defaultValue, min, max);
        }

        public ModConfigSpec build() { return new ModConfigSpec(); }
    }

    public static class IntValue {
        private final String path;
        private final int min, max;
        private int value;

        private IntValue(String path, int value, int min, int max) {
            this.path = path;
            this.value = value;
            this.min = min;
            this.max = max;
        }

        public int getAsInt() { return value; }

        public void set(int value) {
            if (value < min || value > max) {
                throw new IllegalArgumentException(path + " must be between " + min + " and " + max);
            }
            this.value = value;
        }
    }
}
