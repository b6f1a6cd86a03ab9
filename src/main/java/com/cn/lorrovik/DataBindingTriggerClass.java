package com.cn.lorrovik;

import androidx.databinding.BindingBuildInfo;

/**
 * Class that is used by DataBinding to trigger the annotation processor.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {

}
