// Replacement for the XUpdate library: the description of a downloaded update.
package com.xuexiang.xupdate.entity;

public class DownloadEntity {
}
