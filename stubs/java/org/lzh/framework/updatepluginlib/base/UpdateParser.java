/*
 * Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib, not served by any registry): turns the body of the check reply into an
 * Update; an exception counts as a failed check.
 */
package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

public interface UpdateParser {
    Update parse(String response) throws Exception;
}
