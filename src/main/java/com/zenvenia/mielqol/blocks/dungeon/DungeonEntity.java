package com.zenvenia.mielqol.blocks.dungeon;

/**
 * Contract shared by the block entities that the trigger manager groups by dungeon name and resets
 * by version.
 */
public interface DungeonEntity {
    /**
     * Gets the dungeon assigned to this entity.
     *
     * @return the dungeon name
     */
    String getDungeonName();

    /**
     * Sets the dungeon name.
     *
     * @param name the dungeon name
     */
    void setDungeonName(String name);

    /**
     * Applies a reset version, returns whether anything had to be reset.
     *
     * @param dungeonVersion the version to apply
     * @return whether anything had to be reset
     */
    boolean applyResetVersion(int dungeonVersion);
}
