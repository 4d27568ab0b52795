/*
 * Writes a bitmap as a PNG file into the app image cache directory and formats doubles as strings
 * with two or one decimal places.
 */
package com.veldedex.luluzhuan.utils;

import android.graphics.Bitmap;

import com.veldedex.library.base.bean.Constants;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

public class Utils {

	public static String saveLocalImage(Bitmap bitmap, String name) {
		FileOutputStream fos = null;
		File file = new File(Constants.Path.APP_IMAGE_CACHE_PATH);
		if (!file.exists())
			file.mkdirs();
		// The cache directory is created first if needed, and an existing file with the same name
		// is overwritten.
		file = new File(file, name);
		try {
			fos = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			// The bitmap is recycled once written, so the caller must not draw it afterwards.
			if (!bitmap.isRecycled())
				bitmap.recycle();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// An empty string signals that the file could not be opened, in place of a path.
			return "";
		} finally {
			if (fos != null)
				try {
					fos.flush();
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		return file.getAbsolutePath();

	}

	public static String decimalValueOf(double money)
	{
		// DecimalFormat rounds half-even by default, so 3.456 gives "3.46" and 2 gives "2.00".
		DecimalFormat df1 = new DecimalFormat("0.00");
		return df1.format(money);
	}

    public static String decimaloValueOf(double money)
    {
        DecimalFormat df1 = new DecimalFormat("0.0");
        return df1.format(money);
    }
}
