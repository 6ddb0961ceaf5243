package android.support.annotation;

public @interface C {
}
