/*
 * File helpers: size lookup, making the folder a path needs, and writing a string to a file.
 */
package com.veldedex.library.utils.dialog;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;

public class FileUtil {

    /**
     * @param realPath 文件路径
     * @return long 文件大小
     */
    public static long getFileSize(String realPath) {
        // Stays -1 when the path does not exist.
        long size = -1;
        File file = new File(realPath);
        if (file.exists()) {
            size = file.length();
        }
        return size;
    }

    public static File createNewFolder(String filepath) {
        if (TextUtils.isEmpty(filepath)) {
            throw new NullPointerException("filepath can not be null or empty");
        }
        File file = new File(filepath);
        File folder = null;
        // Treats the path as a folder when its last separator follows its last dot: /a/b.c/d/ is a
        // folder, while /a/log.txt makes only /a.
        if (filepath.lastIndexOf(File.separator) > filepath.lastIndexOf(".")) {
            // 是目录
            folder = file;
        } else {
            folder = new File(file.getParent());
        }
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Returns the path's own File, not the folder, and creates no file.
        return file;
    }

    public String writeString2File(String str, String filepath) {
        FileOutputStream out = null;
        try {
            File logFile = FileUtil.createNewFolder(filepath);
            out = new FileOutputStream(logFile);
            out.write(str.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            filepath = null;
        } finally {
            try {
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
                filepath = null;
            }
            // Returns the path if writing and closing worked, or null if either threw.
            return filepath;
        }
    }

}
