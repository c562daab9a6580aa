/*
 * Accepts file names that start with the stored prefix, matched case-sensitively; the directory
 * argument is not used.
 */
package app.filter;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilter implements FilenameFilter {
    
    public final String prefix;
    
    public PrefixFilter(String prefix) { this.prefix = prefix; }
    
    @Override public boolean accept(File dir, String name) {
        return name.startsWith(prefix);
    }
    
}
