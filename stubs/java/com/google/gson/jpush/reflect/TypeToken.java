/*
 * Stand-in for the Gson copy bundled with the JPush SDK, which cannot be had here.
 * Hands on to Gson's own TypeToken: new TypeToken<X>(){}.getType() gives the type X.
 */
package com.google.gson.jpush.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {

    private final Type type;

    protected TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("TypeToken needs a type argument, e.g. new TypeToken<List<String>>(){}");
        }
        Type argument = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        type = com.google.gson.reflect.TypeToken.get(argument).getType();
    }

    public final Type getType() {
        return type;
    }
}
