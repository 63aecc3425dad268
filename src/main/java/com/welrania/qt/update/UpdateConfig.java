/*
 * Parses the version-check JSON with Gson. It copies the version code, name, message, download URL
 * and force flag into an Update for the update library.
 */
package com.welrania.qt.update;

import com.google.gson.Gson;
import com.welrania.qt.mvp.model.entity.VerUpdateDto;

import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.model.Update;

/**
 * Reads the version check reply (VerUpdateDto) into the update library's Update; a reply without
 * data means there is nothing to update.
 */
public class UpdateConfig implements UpdateParser {

    @Override
    public Update parse(String response) throws Exception {
        VerUpdateDto dto = new Gson().fromJson(response, VerUpdateDto.class);
        // Null covers both an empty or null body, which Gson turns into null, and a reply without
        // a data object.
        if (dto == null || dto.getData() == null) {
            return null;
        }
        VerUpdateDto.DataBean data = dto.getData();
        Update update = new Update();
        // versionCode arrives as a string, so a missing or non-numeric value makes parseInt throw,
        // and the exception leaves through the throws clause of parse.
        update.setVersionCode(Integer.parseInt(data.getVersionCode()));
        update.setVersionName(data.getVersionName());
        update.setUpdateContent(data.getVersionMsg());
        update.setUpdateUrl(data.getDownloadUrl());
        update.setForced(data.isForce());
        return update;
    }
}
