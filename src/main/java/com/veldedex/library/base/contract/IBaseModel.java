/*
 * Contract for models that free their held resources through destroy.
 */
package com.veldedex.library.base.contract;

public interface IBaseModel {
    /**
     * 释放资源
     */
    void destroy();
}
