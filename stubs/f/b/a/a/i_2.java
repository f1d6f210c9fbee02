package f.b.a.a;

import com.blankj.utilcode.util.FileUtils;

/**
 * Stand-in for the obfuscated file helper of the host's util library: c(path) is the file's size
 * as text with a one- or two-letter unit ("512.000B", "3.500MB"), from utilcode's FileUtils.
 */
public class i_2 {
    public static String c(String path) {
        return FileUtils.getSize(path);
    }
}
