package com.zenvenia.mielqol;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Nothing reads a common value yet, so the spec is built with no entries.
     */
    static final ModConfigSpec SPEC = BUILDER.build();

}
