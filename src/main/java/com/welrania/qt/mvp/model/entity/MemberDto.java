package com.welrania.qt.mvp.model.entity;

/**
 * Body of the getUserInfoApi reply; the app reads none of its fields, so none are declared.
 */
public class MemberDto {
}
