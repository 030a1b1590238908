/*
 * Maps a category name to a drawable by a linear search over a fixed table of three entries, and
 * falls back to a default picture.
 */
package com.veldeno.desafioenade.app.utils;

import android.support.annotation.DrawableRes;

import com.veldeno.desafioenade.R;
import com.veldeno.desafioenade.common.models.QuestionCategory;

/**
 * The picture of a question's category.
 */
public class CategoryImageHelper {

    private static final QuestionCategory[] CATEGORIES = {
            new QuestionCategory("Conhecimentos Gerais", R.drawable.category_conhecimentos_gerais),
            new QuestionCategory("Matemática", R.drawable.category_matematica),
            new QuestionCategory("Ciências Humanas", R.drawable.category_ciencias_humanas)
    };

    @DrawableRes
    public int getDrawableFromName(String name) {
        for (QuestionCategory category : CATEGORIES) {
            // The match is exact and case-sensitive, and a null name never matches. For example,
            // "matemática" in lower case returns category_default.
            if (category.getCategory().equals(name)) {
                return category.getDrawableId();
            }
        }
        return R.drawable.category_default;
    }
}
