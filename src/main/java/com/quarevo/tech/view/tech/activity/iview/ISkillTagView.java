/*
 * A single callback that delivers skill tags as a list of strings.
 */
package com.quarevo.tech.view.tech.activity.iview;

import java.util.List;

public interface ISkillTagView {

    void onGetSkillTagSuccess(List<String> skills);
}
