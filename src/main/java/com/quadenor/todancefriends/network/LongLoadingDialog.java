/*
 * Shows and removes a WaitDialog; the Context must be an AppCompatActivity or the cast throws, and
 * both overloads show an empty message.
 */
package com.quadenor.todancefriends.network;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.v3.WaitDialog;

public class LongLoadingDialog {
    public static void showDialog(Context activity) {
        WaitDialog.show((AppCompatActivity) activity,"");
    }
    public static void showDialog(Context activity,String message) {
        WaitDialog.show((AppCompatActivity) activity,"");
    }
    public static void closeDialog() {
        WaitDialog.unload();
    }
}
