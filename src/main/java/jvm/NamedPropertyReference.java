package jvm;

import reflect.PropertyInfo;

/** A property known by its name and its getter's signature. */
public final class NamedPropertyReference implements PropertyInfo<Object> {
    public final String name;
    public final String signature;

    public NamedPropertyReference(String name, String signature) {
        this.name = name;
        this.signature = signature;
    }

    @Override
    public String getName() {
        return name;
    }
}
