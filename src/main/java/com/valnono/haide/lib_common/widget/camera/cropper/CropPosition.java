/*
 * Enum that names the four corners a selection box can be anchored to.
 */
package com.valnono.haide.lib_common.widget.camera.cropper;

/**
 * 选择框的位置
 */
public enum CropPosition {
    TOP_LEFT,

    TOP_RIGHT,

    BOTTOM_LEFT,

    BOTTOM_RIGHT
}
