/*
 * Single callback that asks the implementer to load its content again.
 */
package com.veldedex.library.component.list.interfaces;

public interface OnNetWorkErrorListener {

    public void reload();
}
