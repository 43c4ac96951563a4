/*
 * Plays one raw sound through a MediaPlayer that frees itself.
 */
package com.zenmetor.base.utils;

import android.content.Context;
import android.media.MediaPlayer;

public class VoiceUtil {

    /**
     * Plays a raw sound once.
     */
    public static void voice(Context context, int rawId) {
        MediaPlayer player = MediaPlayer.create(context, rawId);
        if (player == null) return;
        // The player is released when playback completes, so a caller needs no cleanup after each
        // call.
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
