/*
 * Source-only annotation holding int constants for personal protection mode: off or on.
 */
package app.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// 个保服务 协议模式
@Retention(RetentionPolicy.SOURCE)
public @interface ProtectionMode {
    int OFF = 0x0001;
    int ON = 0x0002;
}
