/*
 * Pairs a category label with a drawable resource id, as a plain mutable holder that checks
 * neither value.
 */
package com.veldeno.desafioenade.common.models;

import android.support.annotation.DrawableRes;

public class QuestionCategory {
    private String category;
    @DrawableRes private int drawableId;

    public QuestionCategory(String category, int drawableId) {
        this.category = category;
        this.drawableId = drawableId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }
}
