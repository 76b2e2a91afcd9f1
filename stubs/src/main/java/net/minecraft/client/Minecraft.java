// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static Minecraft instance;
    public Level level;
    public Player player;
    public final Gui gui = new Gui();
    public final Options options = new Options();
    public final Font font = new Font();
    private final MusicManager music = new MusicManager();
    private final SoundManager sounds = new SoundManager();
    private final ClientPacketListener connection = new ClientPacketListener();

    public Minecraft() { instance = this; }
    public static Minecraft getInstance() { return instance; }
    public MusicManager getMusicManager() { return music; }
    public SoundManager getSoundManager() { return sounds; }
    /**
     * Never null here; Minecraft's getConnection gives null when no player is connected.
     */
    public ClientPacketListener getConnection() { return connection; }
}
