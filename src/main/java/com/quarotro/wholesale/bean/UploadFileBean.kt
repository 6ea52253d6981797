/*
 * Pairs a file path with an image URL; neither field has a default.
 */
package com.quarotro.wholesale.bean

data class UploadFileBean(
    var filePath: String,
    var imgURL: String
)
