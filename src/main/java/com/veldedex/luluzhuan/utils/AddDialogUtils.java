/*
 * Inflates a layout into a translucent, untitled AlertDialog and shows it at once; tapping the
 * publish image hides the image views looked up from the layout and then dismisses the dialog.
 */
package com.veldedex.luluzhuan.utils;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.veldedex.luluzhuan.R;

public class AddDialogUtils {

    public static void showAddDialog(Context context){
        //填充viewImage
        View view = LayoutInflater.from(context).inflate(R.layout.add_dialog_layout, null);
        ImageView img_publish= (ImageView) view.findViewById(R.id.img_publish);
        final ImageView tv_1 = (ImageView) view.findViewById(R.id.tv_1);
        final ImageView tv_2 = (ImageView) view.findViewById(R.id.tv_1);

        //创建
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.Translucent_NoTitle);

        builder.setView(view);
        // builder.show() creates and displays the dialog in one step, and the returned instance is
        // kept final so the click listener below can dismiss it.
        final AlertDialog dialog = builder.show();
        img_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setVisibility(View.GONE);
                tv_2.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
    }
}
