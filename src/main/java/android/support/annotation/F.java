package android.support.annotation;

public @interface F {
}
