/*
 * Builds the legal text under the discount card, with two bold, clickable parts: one for the
 * privacy policy and one for the promotion conditions. The caller supplies two string resource ids
 * and a listener for each. getConcatInformationText pairs each id with a ClickableSpan that
 * forwards taps to its listener. It then passes that map, with the newsletter_cardDiscountLegal
 * template, to createBoldClickableSubstitutions.
 */
package com.pelmebex.activities.client.discount.presentation;

import android.text.style.ClickableSpan;
import android.view.View;

import com.google.common.collect.ImmutableMap;
import com.pelmebex.activities.R;
import com.pelmebex.core.bindingadapter.TextDefinition;
import com.pelmebex.core.bindingadapter.TextDefinitionKt;

public class PolicyAndConditionsText {

    private final OnClickTextListener onClickPrivacyPolicyListener;
    private final OnClickTextListener onClickConditionsListener;
    private final int privacyPolicyTextId;
    private final int promotionConditionsTextId;

    public PolicyAndConditionsText(OnClickTextListener listenerPrivacyPolicy,
                                   OnClickTextListener listenerPromotionCondition,
                                   int privacyPolicyTextId,
                                   int promotionConditionsTextId) {
        this.privacyPolicyTextId = privacyPolicyTextId;
        this.promotionConditionsTextId = promotionConditionsTextId;
        this.onClickPrivacyPolicyListener = listenerPrivacyPolicy;
        this.onClickConditionsListener = listenerPromotionCondition;
    }

    /**
     * Creates new span objects on each call. ImmutableMap.of rejects duplicate keys, so if both
     * text ids are equal this throws IllegalArgumentException instead of returning text.
     */
    public TextDefinition getConcatInformationText() {
        return TextDefinitionKt.createBoldClickableSubstitutions(R.string.newsletter_cardDiscountLegal,
                ImmutableMap.of(privacyPolicyTextId, clickablePrivacyPolicy(),
                        promotionConditionsTextId, clickablePromotionConditions()));
    }

    private ClickableSpan clickablePrivacyPolicy() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClickPrivacyPolicyListener.onClick();
            }
        };
    }

    private ClickableSpan clickablePromotionConditions() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClickConditionsListener.onClick();
            }
        };
    }

    /**
     * Callback without arguments; the tapped View from ClickableSpan.onClick is dropped before
     * this is called.
     */
    public interface OnClickTextListener {
        void onClick();
    }

}
