/*
 * Builds the popup from popupwindow_photo, wiring the caller's handlers to the album and camera
 * buttons and its own dismiss to cancel.
 */
package com.renletra.miwifarm.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.renletra.miwifarm.R;

/**
 * 更换头像的底部弹窗：相册、拍照、取消（选了相册或拍照后弹窗留着，由调用方关闭）
 */
public class PhotoPopupWindow extends PopupWindow {

    public PhotoPopupWindow(Activity context, View.OnClickListener albumListener, View.OnClickListener cameraListener) {
        // Inflating with no parent means the layout root's size attributes are ignored; the width
        // and height given here apply instead.
        super(LayoutInflater.from(context).inflate(R.layout.popupwindow_photo, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = getContentView();
        view.findViewById(R.id.photo_album).setOnClickListener(albumListener);
        view.findViewById(R.id.photo_camera).setOnClickListener(cameraListener);
        view.findViewById(R.id.photo_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Being focusable lets the popup take key events, so the back key dismisses it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
