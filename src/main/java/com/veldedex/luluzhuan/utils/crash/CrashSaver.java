/*
 * Writes a throwable's stack trace, with its chained causes, to a log file named by an MD5 hash of
 * that trace. Text inside parentheses is removed before hashing, so repeats of the same crash
 * share one file. On a repeat, the occurrence count in the file's first line is read back and the
 * file is deleted. CrashSnapshot then writes a fresh report with the raised count and the current
 * time. Failures are only printed and never reach the caller.
 */
package com.veldedex.luluzhuan.utils.crash;

import android.content.Context;
import android.text.TextUtils;

import com.veldedex.luluzhuan.uikit.common.util.storage.StorageType;
import com.veldedex.luluzhuan.uikit.common.util.storage.StorageUtil;
import com.veldedex.library.utils.Md5Util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 检测保存应用崩溃相关日志信息
 *
 */
public class CrashSaver {

    public static final void save(Context context, Throwable crash, boolean uncaught) {
        // Nothing is recorded when external storage is absent.
        if (!StorageUtil.isExternalStorageExist()) {
            return;
        }
        BufferedWriter mBufferedWriter = null;
        Writer sw = null;
        PrintWriter pw = null;
        String stacktrace = "";
        try {
            sw = new StringWriter();
            pw = new PrintWriter(sw);
            crash.printStackTrace(pw);
            Throwable cause = crash.getCause();
            // Walks the cause chain and appends each cause's trace after the top-level one.
            while (cause != null) {
                cause.printStackTrace(pw);
                cause = cause.getCause();
            }
            stacktrace = sw.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (sw != null) {
                try {
                    sw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (pw != null) {
                pw.close();
            }
        }
        // 建立md5避免相同的异常当作不同的异常
        String md5 = Md5Util.md5(stacktrace.replaceAll("\\([^\\(]*\\)", ""));
        // The regex removes each parenthesized group, so "at a.B.run(B.java:42)" hashes as "at
        // a.B.run" and the same crash at shifted line numbers maps to one file. An empty hash
        // stops the save.
        if (TextUtils.isEmpty(md5)) {
            return;
        }
        SimpleDateFormat dd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        String time = dd.format(date);
        try {
            File mFile = new File(StorageUtil.getWritePath(md5 + ".crashlog", StorageType.TYPE_LOG));
            // 获取上级目录
            File pFile = mFile.getParentFile();
            if (!pFile.exists()) {
                pFile.mkdirs();
            }
            // The count starts at 1 for a first occurrence. An empty file or a malformed first
            // line also leaves it at 1, because the exception is caught below.
            int count = 1;
            if (mFile.exists()) {
                LineNumberReader mLineNumberReader = null;
                try {
                    mLineNumberReader = new LineNumberReader(new FileReader(mFile));
                    String line = mLineNumberReader.readLine();
                    // The first line is expected as "count: N". For example, "count: 3" yields "
                    // 3" after the colon, which is trimmed and parsed, giving a count of 4.
                    if (line.startsWith("count")) {
                        int i = line.indexOf(":");
                        if (i != -1) {
                            String string = line.substring(i + 1);
                            if (string != null) {
                                count = Integer.parseInt(string.trim()) + 1;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (mLineNumberReader != null) {
                        try {
                            mLineNumberReader.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The old file is removed after its count is read, so only the latest report is
                // kept rather than appended to the previous text.
                mFile.delete();
            }
            mFile.createNewFile();
            mBufferedWriter = new BufferedWriter(new FileWriter(mFile, true));
            // The uncaught flag, timestamp, trace and count are passed to CrashSnapshot, which
            // builds the text written to the file.
            String message = CrashSnapshot.snapshot(context, uncaught, time, stacktrace, count);
            mBufferedWriter.append(message);
            mBufferedWriter.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mBufferedWriter != null) {
                try {
                    mBufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
