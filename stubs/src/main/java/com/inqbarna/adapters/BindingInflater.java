// Part of the stand-in for the InQBarna binding-adapters library (com.inqbarna.util:adapters).
// androidx.databinding.DataBindingComponent is generated inside the app, so this module cannot name
// it: a component given to the adapters is passed to DataBindingUtil.inflate(..., component) here.
package com.inqbarna.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class BindingInflater {
    private BindingInflater() {
    }

    /** Inflates {@code layoutId} with data binding; throws if it is not a data binding layout. */
    static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent,
                                   @Nullable Object component) {
        ViewDataBinding binding;
        if (component == null) {
            binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        } else {
            binding = inflateWith(inflater, layoutId, parent, component);
        }
        if (binding == null) {
            throw new IllegalStateException("Layout " + layoutId + " is not a data binding layout");
        }
        return binding;
    }

    private static ViewDataBinding inflateWith(LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent,
                                               Object component) {
        for (Method method : DataBindingUtil.class.getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (method.getName().equals("inflate") && types.length == 5 && types[4].isInstance(component)) {
                try {
                    return (ViewDataBinding) method.invoke(null, inflater, layoutId, parent, false, component);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new IllegalStateException(cause);
                }
            }
        }
        throw new IllegalArgumentException(component.getClass().getName() + " is not a DataBindingComponent");
    }
}
