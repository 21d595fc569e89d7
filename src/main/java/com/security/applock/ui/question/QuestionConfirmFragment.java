/*
 * Shows the security-question form, configures it from the fragment arguments, and hands its two
 * buttons to listener objects. createBinding inflates the layout and builds an EditTextFormBinding
 * only if all seven required views are found. initViews copies the "change question" and "pattern
 * code" arguments into public fields, and switches the OK button to a save label when the type is
 * 2. Both listeners receive the fragment itself, so they can read those public fields. When a
 * started activity returns RESULT_OK for request 3, the fragment navigates up.
 */
package com.security.applock.ui.question;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.drarevia.supercleanmaster.R;

import app.view.binding.EditTextFormBinding;
import app.ui.BaseBindingFragment;
import app.lock.core.ui.question.QuestionConfirmBackListener;
import app.lock.core.ui.question.QuestionConfirmSaveListener;

public class QuestionConfirmFragment extends BaseBindingFragment {
    /**
     * Stays -1 when there are no arguments or the "change question" key is absent; 2 is the only
     * value this class acts on.
     */
    public int changeQuestionType = -1;
    /**
     * Null when there are no arguments or the "pattern code" key is absent, because
     * Bundle.getString returns null for a missing key.
     */
    public String patternCode;
    /**
     * Set to true only in the type-2 branch of initViews and never reset to false in this class.
     */
    public boolean isChangingQuestion;

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The view is inflated with attachToRoot false, so the layout's own root is returned
        // unattached; it is cast to ConstraintLayout when the binding is built.
        View view = layoutInflater.inflate(R.layout.fragment_question, viewGroup, false);
        // missingId is advanced before each lookup, so when a lookup returns null it holds that
        // view's ID. Lookups run in a fixed order and stop at the first miss.
        int missingId = R.id.btn_ok;
        AppCompatTextView btnOk = (AppCompatTextView) view.findViewById(R.id.btn_ok);
        if (btnOk != null) {
            missingId = R.id.edt_answer;
            MaterialEditText edtAnswer = (MaterialEditText) view.findViewById(R.id.edt_answer);
            if (edtAnswer != null) {
                missingId = R.id.im_menu;
                AppCompatImageView imMenu = (AppCompatImageView) view.findViewById(R.id.im_menu);
                if (imMenu != null) {
                    missingId = R.id.ll_top;
                    ConstraintLayout llTop = (ConstraintLayout) view.findViewById(R.id.ll_top);
                    if (llTop != null) {
                        missingId = R.id.tv_question;
                        AppCompatTextView tvQuestion = (AppCompatTextView) view.findViewById(R.id.tv_question);
                        if (tvQuestion != null) {
                            missingId = R.id.tv_title_answer;
                            AppCompatTextView tvTitleAnswer = (AppCompatTextView) view.findViewById(R.id.tv_title_answer);
                            if (tvTitleAnswer != null) {
                                missingId = R.id.tv_title_question;
                                TextView tvTitleQuestion = (TextView) view.findViewById(R.id.tv_title_question);
                                if (tvTitleQuestion != null) {
                                    // The root must really be a ConstraintLayout, or this cast
                                    // throws ClassCastException even though every child was found.
                                    return new EditTextFormBinding((ConstraintLayout) view, btnOk, edtAnswer, imMenu,
                                            llTop, tvQuestion, tvTitleAnswer, tvTitleQuestion);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. For example, if edt_answer is absent, missingId is
        // still R.id.edt_answer and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getTitleRes() {
        return R.string.sercurity_question;
    }

    @Override
    public void initViews() {
        ((EditTextFormBinding) binding).btnOk.setText(requireContext().getString(R.string.action_confirm));
        // Without arguments, changeQuestionType keeps its -1 default, so the button keeps the
        // action_confirm label set just above.
        if (getArguments() != null) {
            // A missing key yields -1 here, the same as having no arguments at all.
            changeQuestionType = getArguments().getInt("change question", -1);
            patternCode = getArguments().getString("pattern code");
        }

        // trường hợp 2: Thay đổi câu trả lời
        if (changeQuestionType == 2) {
            // The save label overwrites the action_confirm text set at the start of this method,
            // so the order of the two setText calls matters.
            isChangingQuestion = true;
            ((EditTextFormBinding) binding).btnOk.setText(getString(R.string.save));
        }
    }

    @Override
    public void bindListeners() {
        ((EditTextFormBinding) binding).imMenu.setOnClickListener(new QuestionConfirmBackListener(this));
        ((EditTextFormBinding) binding).btnOk.setOnClickListener(new QuestionConfirmSaveListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any other result, or a request code other than 3, is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            // Pops this destination off the navigation back stack, leaving the question screen.
            NavHostFragment.findNavController(this).navigateUp();
        }
    }
}
