/*
 * Counts calls with two boolean flags in the private "check" preferences: the first call sets
 * checked_and, the second sets checked_ram, and every call after that shows a toast.
 */
package com.torvelia.check;

import android.content.Context;
import android.widget.Toast;

public class StartupCheck {
    public static void showCheckToast(Context context) {
        if (context.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checked_and", false)) {
            if (context.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checked_ram", false)) {
                // Duration 1 equals Toast.LENGTH_LONG.
                Toast.makeText(context, "Скaчано с www.mirror.example.", 1).show();
                return;
            } else {
                // apply() saves in the background, so a process killed right after may not keep
                // this flag.
                context.getSharedPreferences("check", Context.MODE_PRIVATE).edit().putBoolean("checked_ram", true).apply();
                return;
            }
        }
        context.getSharedPreferences("check", Context.MODE_PRIVATE).edit().putBoolean("checked_and", true).apply();
    }
}
