package org.koin.generated.DefaultKy

import java.io.File

internal object TempPdfFileLambda : () -> File {


          /**
           * Each call creates a new, uniquely named, empty file on disk.
           */
          override fun invoke(): File {
            // Creating a temporary file in the default temporary-file directory
                val tempFile = File.createTempFile("sid_pdf_temp_file", ".pdf")
            return tempFile
            }
        }
