/*
 * Enumerates device-state prompts for Wi-Fi off, Bluetooth off, missing permission, unbound device
 * and disconnected device. Each constant pairs two PromptContent variants: the first is built from
 * tecno resources and the second from idixee resources. The message field refers to the same
 * object as the second variant.
 */
package unnamed;

import com.idixee.badge.R;

public enum DevicePrompt {
    /**
     * Image prompts pass a drawable as the third argument, no description, and trailing value 8.
     * The bind prompts pass a description string in the fourth slot with trailing value 4, and the
     * disconnected prompts pass neither, with trailing value 12.
     */
    WIFI(new PromptContent(R.string.tecno_prompt_enable_wifi_title, R.string.tecno_prompt_go_enable,
            Integer.valueOf(R.drawable.tecno_bg_tips_enable_wifi), null, 8),
            new PromptContent(R.string.idixee_prompt_wifi_title, R.string.idixee_prompt_enable,
            Integer.valueOf(R.drawable.idixee_bg_tips_enable_wifi), null, 8)),
    BLUETOOTH(new PromptContent(R.string.tecno_prompt_enable_bluetooth_title, R.string.tecno_prompt_go_enable,
            Integer.valueOf(R.drawable.tecno_bg_tips_enable_bluetooth), null, 8),
            new PromptContent(R.string.idixee_prompt_bluetooth_title, R.string.idixee_prompt_enable,
            Integer.valueOf(R.drawable.idixee_bg_tips_enable_bluetooth), null, 8)),
    /**
     * PERMISSION has no second variant, so its secondaryPrompt and message are null and any reader
     * of them must handle null.
     */
    PERMISSION(new PromptContent(R.string.tecno_prompt_bluetooth_permission_title,
            R.string.tecno_prompt_agree_authorization, null,
            Integer.valueOf(R.string.tecno_prompt_bluetooth_permission_desc), 4), null),
    UNBOUND(new PromptContent(R.string.tecno_prompt_bind_device_title, R.string.tecno_prompt_go_bind, null,
            Integer.valueOf(R.string.tecno_prompt_bind_device_message), 4),
            new PromptContent(R.string.idixee_prompt_bind_title, R.string.idixee_prompt_bind, null,
            Integer.valueOf(R.string.idixee_prompt_bind_message), 4)),
    DISCONNECTED(new PromptContent(R.string.tecno_prompt_device_not_connected_warning, R.string.tecno_prompt_confirm,
            null, null, 12),
            new PromptContent(R.string.idixee_prompt_disconnected_title, R.string.idixee_prompt_confirm,
            null, null, 12));

    public final PromptContent primaryPrompt;
    public final PromptContent secondaryPrompt;
    public final PromptContent message; // secondaryPrompt, the content idixee builds show

    DevicePrompt(PromptContent primaryPrompt, PromptContent secondaryPrompt) {
        this.primaryPrompt = primaryPrompt;
        this.secondaryPrompt = secondaryPrompt;
        // This stores the same reference as secondaryPrompt, not a separate copy.
        this.message = secondaryPrompt;
    }
}
