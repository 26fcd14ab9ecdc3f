/*
 * Int constants that tag which kind of junk an item clears. Because of @IntDef with SOURCE
 * retention, lint can check arguments against these five values, and the annotation is not kept at
 * runtime.
 */
package com.brimetix.speed.booster.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 记录清理的类型
 */
@IntDef({ClearType.TYPE_APP_DATA,
        ClearType.TYPE_APK,
        ClearType.TYPE_JUNK,
        ClearType.TYPE_THIRD,
        ClearType.TYPE_OTHER
})
@Retention(RetentionPolicy.SOURCE)
public @interface ClearType {
    int TYPE_APP_DATA = 0; //应用数据
    int TYPE_APK = 1; //安装包
    int TYPE_JUNK = 2; //垃圾文件
    int TYPE_THIRD = 3; //第三方垃圾文件
    int TYPE_OTHER = 4; //其他
}
