// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final OnPress onPress;

    private Button(Component message, OnPress onPress) {
        super(0, 0, 0, 0, message);
        this.onPress = onPress;
    }

    public static Builder builder(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }

    @Override
    public void onPress() { onPress.onPress(this); }

    public static class Builder {
        private final Button button;

        private Builder(Button button) { this.button = button; }

        /**
         * Width and height are ignored here, unlike Minecraft's builder, which sizes the button.
         */
        public Builder bounds(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            return this;
        }

        public Button build() { return button; }
    }

    public interface OnPress {
        void onPress(Button button);
    }
}
