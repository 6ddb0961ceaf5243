package app.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// 激励广告状态
@Retention(RetentionPolicy.SOURCE)
public @interface RewardState {
    // 空闲
    int IDLE = 0x0001;
    // 加载中
    int LOADING = 0x0002;
    // 加载完成
    int READY = 0x0003;
}
