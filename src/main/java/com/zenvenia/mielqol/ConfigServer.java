/*
 * Declares the server-side settings for the skeleton wolf head drop chance and the XP bottle
 * thresholds, each clamped to its range, and builds them into the spec that the mod registers as a
 * SERVER config.
 */
package com.zenvenia.mielqol;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ConfigServer {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * The spec rejects values outside 0 to 100 and falls back to the default of 5.
     */
    public static final ModConfigSpec.IntValue SKELETON_WOLF_HEAD_BASE_DROP_CHANCE = BUILDER.comment("Chance for a skeleton wolf to drop their head between 0 and 100 and before applying enchants").defineInRange("skeletonWolfHeadDropChance", 5, 0, 100);
    public static final ModConfigSpec.IntValue XP_BOTTLE_MIN_XP = BUILDER.comment("Minimum XP a player must have in order to create XP bottles").defineInRange("xpBottleMinXp", 55, 1, 100);
    public static final ModConfigSpec.IntValue XP_BOTTLE_XP_CONTENT = BUILDER.comment("XP contained in an XP bottle").defineInRange("xpBottleXpContent", 45, 1, 100);

    /**
     * Static fields initialise in source order, so any value defined below this line would be left
     * out of the built spec.
     */
    static final ModConfigSpec SERVER_SPEC = BUILDER.build();

}
