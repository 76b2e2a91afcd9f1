// Stand-in for Minecraft's TagParser; it reads the JSON of resource files too.
package net.minecraft.nbt;

public final class TagParser {
    private final String text;
    private int pos;

    private TagParser(String text, int pos) {
        this.text = text;
        this.pos = pos;
    }

    public static Tag parse(String text) {
        TagParser parser = new TagParser(text, 0);
        Tag tag = parser.value();
        if (parser.skip() < text.length()) { throw parser.error("Trailing data"); }
        return tag;
    }

    public static CompoundTag parseCompound(String text) {
        if (parse(text) instanceof CompoundTag c) { return c; }
        throw new IllegalArgumentException("Expected a compound: " + text);
    }

    // Reads a compound starting at cursor[0] and leaves cursor[0] just after its closing brace.
    public static CompoundTag readCompound(String text, int[] cursor) {
        TagParser parser = new TagParser(text, cursor[0]);
        if (parser.value() instanceof CompoundTag c) {
            cursor[0] = parser.pos;
            return c;
        }
        throw parser.error("Expected a compound");
    }

    private Tag value() {
        if (eat('{')) {
            CompoundTag compound = new CompoundTag();
            if (!eat('}')) {
                do {
                    String key = string();
                    expect(':');
                    compound.put(key, value());
                } while (eat(','));
                expect('}');
            }
            return compound;
        }
        if (eat('[')) {
            ListTag list = new ListTag();
            if (!eat(']')) {
                do {
                    list.add(value());
                } while (eat(','));
                expect(']');
            }
            return list;
        }
        if (skip() < text.length() && "\"'".indexOf(text.charAt(pos)) >= 0) { return new StringTag(string()); }
        String word = word();
        if (word.equals("true") || word.equals("false")) { return new ByteTag((byte) (word.equals("true") ? 1 : 0)); }
        char suffix = Character.toLowerCase(word.charAt(word.length() - 1));
        String n = "bslfd".indexOf(suffix) >= 0 ? word.substring(0, word.length() - 1) : word;
        try {
            return switch (suffix) {
                case 'b' -> new ByteTag(Byte.parseByte(n));
                // Shorts and longs both become IntTag, a long cut to 32 bits (5000000000L gives
                // 705032704); Minecraft keeps ShortTag and LongTag.
                case 's', 'l' -> new IntTag((int) Long.parseLong(n));
                // Floats become DoubleTag too, unlike Minecraft's FloatTag.
                case 'f', 'd' -> new DoubleTag(Double.parseDouble(n));
                default -> n.matches("[-+]?\\d+") ? new IntTag(Integer.parseInt(n)) : new DoubleTag(Double.parseDouble(n));
            };
        } catch (NumberFormatException e) {
            return new StringTag(word);
        }
    }

    private String string() {
        char quote = skip() < text.length() ? text.charAt(pos) : 0;
        if (quote != '"' && quote != '\'') { return word(); }
        StringBuilder out = new StringBuilder();
        for (pos++; pos < text.length(); pos++) {
            char c = text.charAt(pos);
            if (c == quote) {
                pos++;
                return out.toString();
            }
            if (c == '\\' && ++pos < text.length()) {
                c = text.charAt(pos);
            }
            out.append(c);
        }
        throw error("Unterminated string");
    }

    private String word() {
        int start = skip();
        while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || "_-.+".indexOf(text.charAt(pos)) >= 0)) {
            pos++;
        }
        if (pos == start) { throw error("Expected a value"); }
        return text.substring(start, pos);
    }

    private int skip() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) { pos++; }
        return pos;
    }

    private boolean eat(char c) {
        if (skip() < text.length() && text.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    private void expect(char c) {
        if (!eat(c)) { throw error("Expected '" + c + "'"); }
    }

    private IllegalArgumentException error(String message) {
        return new IllegalArgumentException(message + " at position " + pos + " in: " + text);
    }
}
