/*
 * Subclass of FileProvider that adds no behavior of its own.
 */
package com.garrovio.xiaomohe.app.utils;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
