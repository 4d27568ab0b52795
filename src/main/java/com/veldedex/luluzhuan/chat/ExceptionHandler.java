/*
 * Catches any uncaught exception in the process once init has been called. A worker thread writes
 * the stack trace to a timestamped file under Path.ERROR_LOG_PATH and shows a toast, and after
 * three seconds the exception goes on to the previous default handler.
 */
package com.veldedex.luluzhuan.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.veldedex.library.utils.dialog.FileUtil;
import com.veldedex.library.utils.dialog.Path;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 全局异常处理
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Read when the class loads, before init installs this handler, so it holds the earlier
     * default. If it were read later, the handoff would call this handler again.
     */
    private static final Thread.UncaughtExceptionHandler sDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    private Context context;
    private SimpleDateFormat format;

    public ExceptionHandler(Context context) {
        this.context = context;
        // Names each log file. The milliseconds keep two logs written within the same second
        // apart.
        format = new SimpleDateFormat("yyyyMMdd-HH_mm_ss_SSS");
    }

    public void init() {
        Thread.setDefaultUncaughtExceptionHandler(this);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 10000);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The log and toast run on their own thread. This method waits 3 seconds for them before
        // passing the crash on, which ends the process.
        handleException(ex);
        try {
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        sDefaultHandler.uncaughtException(thread, ex);// 后续的异常处理,默认处理
    }

    private void handleException(final Throwable ex) {
        // Looper.prepare gives this new thread the message loop a toast needs, and Looper.loop
        // then blocks it, so the thread keeps running until the process ends.
        new Thread() {
            @Override
            public void run() {
                //将错误日志保存到文件
                saveLog(ex);

                Looper.prepare();
                CustomToast.getToast(context,"很抱歉,程序出现异常,即将退出").show();
                Looper.loop();
            }

        }.start();
    }

    /**
     * 保存错误日志到文件
     */
    private void saveLog(Throwable ex) {
        ByteArrayOutputStream byteOut = null;
        PrintStream printOut = null;
        try {
            byteOut = new ByteArrayOutputStream();
            printOut = new PrintStream(byteOut);
            ex.printStackTrace(printOut);
            byte[] data = byteOut.toByteArray();
            String info = new String(data);
            FileUtil fileUtil = new FileUtil();
            fileUtil.writeString2File(info, Path.ERROR_LOG_PATH + format.format(new Date()) + ".txt");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (printOut != null)
                    printOut.close();
                if (byteOut != null)
                    byteOut.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
