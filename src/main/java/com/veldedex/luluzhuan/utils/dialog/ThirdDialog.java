/*
 * Declares two package-private methods, bind and registerBind, whose bodies are empty.
 */
package com.veldedex.luluzhuan.utils.dialog;

public class ThirdDialog {

    void bind(){
    }


    void registerBind(){
    }
}
