/*
 * Drives the verification form and its four sub-pages (ID card, work image, other qualifications,
 * skill tags), plus the salesperson's ID page, through TechPages helpers. Sub-pages hand their
 * data back to the form, which shows 待提交 until its own save sends every part. auditStatus on the
 * user row then decides whether a part can still be edited. unverified() clears a user's
 * verification fields so a test starts from an empty form.
 */
package com.quarevo.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarevo.host.Host;
import com.quarevo.tech.view.saler.activity.SalerMainActivity;
import com.quarevo.tech.view.tech.activity.IdCardVerifyActivity;
import com.quarevo.tech.view.tech.activity.MainActivity;
import com.quarevo.tech.view.tech.activity.QualifyImageActivity;
import com.quarevo.tech.view.tech.activity.SkillTagActivity;
import com.quarevo.tech.view.tech.activity.UserinfoVerifyActivity;
import com.quarevo.tech.view.tech.activity.WorkImageActivity;
import com.quarevo.tech.view.tech.fragment.MyFragment;

import org.junit.Test;

/** Verification: the form, its four sub-pages, the salesperson's direct ID save, and their rules. */
public class TechVerifyTest extends TechPages {

    @Test
    public void unverifiedTechnicianFillsEveryPartAndSavesForReview() throws Exception {
        // User 6001 starts with auditStatus -1 and no verification data, so the form shows 未认证.
        unverified(6001);
        galleryWithPhoto();
        MyFragment my = tab(login("13800006001", 1, MainActivity.class), R.id.my, MyFragment.class);
        tap(R.id.verifyView);
        UserinfoVerifyActivity verify = next(UserinfoVerifyActivity.class);
        assertEquals("未认证", verify.binding.idcardStatus.getText().toString());

        tap(R.id.idcardView);
        IdCardVerifyActivity idCard = next(IdCardVerifyActivity.class);
        tap(R.id.fl_1);
        tap(R.id.fl_2);
        // The picked back image's stored path is already a URL under the files endpoint.
        assertTrue(idCard.idBackPath.startsWith("https://api.app.example/files/"));
        type(R.id.name, "王师傅");
        type(R.id.number, "330106199001011234");
        tap(R.id.tv_submit);
        returnTo(verify, idCard);
        // The ID part stays on the form until the form's own save, so it reads 待提交.
        assertEquals("待提交", verify.binding.idcardStatus.getText().toString());

        tap(R.id.workImageView);
        WorkImageActivity work = next(WorkImageActivity.class);
        // The first tap on upload turns the button into 保存, and the second saves.
        tap(R.id.upload);
        assertEquals("保存", ((TextView) onScreen(R.id.upload)).getText().toString());
        tap(R.id.upload);
        returnTo(verify, work);
        assertEquals("待提交", verify.binding.jobImageNumber.getText().toString());

        tap(R.id.otherQualifyView);
        QualifyImageActivity qualify = next(QualifyImageActivity.class);
        tap(R.id.qualityImage);
        tap(R.id.healthyImage);
        tap(R.id.upload);
        returnTo(verify, qualify);
        // Two of the three other qualification images were picked, so the count reads (2/3).
        assertEquals("(2/3)", verify.binding.otherQualifyCount.getText().toString());

        tap(R.id.skillTagView);
        SkillTagActivity skills = next(SkillTagActivity.class);
        // Tags 0 and 5 are picked; they are saved in that order, joined by a comma: 保洁,搬家.
        tap(skills.binding.allSkillTfl.getChildAt(0));
        tap(skills.binding.allSkillTfl.getChildAt(5));
        tapText("保存");
        returnTo(verify, skills);

        type(R.id.introduce, "做事细心，准时上门。");
        // Saving sends every part at once and closes the form. It leaves auditStatus 0, which the
        // My tab shows as 审核中 along with the new real name.
        tap(R.id.tvSave);
        assertEquals("保存成功", toast());
        assertTrue(verify.isFinishing());
        JsonObject saved = user(6001);
        assertEquals("330106199001011234", saved.get("idNumber").getAsString());
        assertEquals("保洁,搬家", saved.get("skillTags").getAsString());
        assertEquals(0, user(6001).get("auditStatus").getAsInt());
        assertEquals("审核中", my.binding.verifyText.getText().toString());
        assertEquals("王师傅", my.binding.userName.getText().toString());
    }

    @Test
    public void eachPartChecksWhatIsMissingAndAllAreLockedUnderReview() {
        unverified(6001);
        login("13800006001", 1, MainActivity.class);
        tap(R.id.verifyView);
        next(UserinfoVerifyActivity.class);
        // Saving an empty form reports the first missing part, the front ID image.
        tap(R.id.tvSave);
        assertEquals("请上传上传身份证正面图", toast());
        tap(R.id.idcardView);
        IdCardVerifyActivity idCard = next(IdCardVerifyActivity.class);
        tap(R.id.tv_submit);
        assertEquals("请选择身份证正面照片", toast());
        close(idCard);
        tap(R.id.otherQualifyView);
        QualifyImageActivity qualify = next(QualifyImageActivity.class);
        tap(R.id.upload);
        assertEquals("请上传从业资格证", toast());
        close(qualify);
        tap(R.id.skillTagView);
        SkillTagActivity skills = next(SkillTagActivity.class);
        tapText("保存");
        assertEquals("请选择技能标签", toast());
        close(skills);

        // auditStatus 0 locks every part: each action below is refused with a toast, the skill
        // page shows no 保存 text, and the ID name field is disabled.
        user(6001).addProperty("auditStatus", 0);
        tap(R.id.verifyView);
        UserinfoVerifyActivity verify = next(UserinfoVerifyActivity.class);
        tap(R.id.tvSave);
        assertEquals("认证信息审核中", toast());
        tap(R.id.workImageView);
        next(WorkImageActivity.class);
        tap(R.id.upload);
        assertEquals("认证审核中", toast());
        tap(R.id.otherQualifyView);
        next(QualifyImageActivity.class);
        tap(R.id.qualityImage);
        assertEquals("实名认证审核中", toast());
        tap(R.id.skillTagView);
        skills = next(SkillTagActivity.class);
        tap(skills.binding.allSkillTfl.getChildAt(0));
        assertEquals("认证审核中", toast());
        assertFalse(Host.texts(skills.getWindow().getDecorView()).contains("保存"));
        tap(R.id.idcardView);
        next(IdCardVerifyActivity.class);
        assertFalse(((EditText) onScreen(R.id.name)).isEnabled());
        tap(R.id.tv_submit);
        assertEquals("实名认证审核中", toast());
    }

    @Test
    public void verifiedTechnicianSeesHisSavedDataAndABadIdNumberIsRefused() {
        login("13800000001", 1, MainActivity.class);
        tap(R.id.my);
        tap(R.id.userinfo);
        UserinfoVerifyActivity verify = next(UserinfoVerifyActivity.class);
        String shown = screen();
        assertTrue(shown, shown.contains("已认证") && shown.contains("家电清洗") && shown.contains("从事家政保洁八年"));
        assertEquals("(2/3)", verify.binding.otherQualifyCount.getText().toString());
        tap(R.id.idcardView);
        IdCardVerifyActivity idCard = next(IdCardVerifyActivity.class);
        assertEquals("张师傅", idCard.binding.name.getText().toString());
        assertEquals("重新认证", idCard.binding.tvSubmit.getText().toString());
        // A 14-digit number passes the ID page, but the form's save refuses it. The form stays
        // open and the stored auditStatus stays 1.
        type(R.id.number, "33010619880101");
        tap(R.id.tv_submit);
        returnTo(verify, idCard);
        tap(R.id.tvSave);
        assertEquals("身份证号格式不正确", toast());
        assertFalse(verify.isFinishing());
        assertEquals(1, user(1001).get("auditStatus").getAsInt());
    }

    @Test
    public void salespersonSavesHerIdCardDirectly() throws Exception {
        galleryWithPhoto();
        // Role 2 opens the salesperson home. Its ID page saves straight to the user row instead of
        // handing back to a form.
        login("13800006002", 2, SalerMainActivity.class);
        tap(R.id.my);
        tap(R.id.goRealName);
        IdCardVerifyActivity idCard = next(IdCardVerifyActivity.class);
        assertEquals("提交认证", idCard.binding.tvSubmit.getText().toString());
        tap(R.id.fl_1);
        tap(R.id.fl_2);
        type(R.id.name, "赵销售");
        type(R.id.number, "33010619920202002X");
        tap(R.id.tv_submit);
        assertEquals("保存成功", toast());
        assertTrue(idCard.isFinishing());
        assertEquals(0, user(6002).get("auditStatus").getAsInt());
        assertEquals("赵销售", user(6002).get("realName").getAsString());
        // The stored front image is the same path the page held in idFontPath.
        assertEquals(idCard.idFontPath, user(6002).get("idAImage").getAsString());
    }

    private static void unverified(long id) {
        // -1 is the state the form shows as 未认证, and the removed fields are the ones the form and
        // its sub-pages fill in.
        user(id).addProperty("auditStatus", -1);
        for (String field : new String[]{"idAImage", "idBImage", "realName", "idNumber", "avatarImage", "jobImage",
                "healthImage", "credentialsImages", "skillTags", "description"}) {
            user(id).remove(field);
        }
    }
}
