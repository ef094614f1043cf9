/*
 * FileProvider subclass that adds no behaviour; all file sharing is inherited.
 */
package com.pelnenor.ads

import androidx.core.content.FileProvider

class GDTFileProvider : FileProvider()
