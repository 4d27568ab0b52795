package com.veldedex.luluzhuan.utils.tts;

public interface MainHandlerConstant {
    /**
     * 初始化成功的标识
     */
    int INIT_SUCCESS = 2;
    /**
     * ui 操作使用 改变编辑模式下，内容改变之后的监听
     */
    int UI_CHANGE_INPUT_TEXT_SELECTION = 1;
    /**
     * UI 操作使用 改变合成模式下，内容改变之后的监听
     */
    int UI_CHANGE_SYNTHES_TEXT_SELECTION = 2;

    int PRINT = 0;
}
