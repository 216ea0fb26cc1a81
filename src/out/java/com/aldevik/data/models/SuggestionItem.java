/*
 * Models search suggestions as an abstract base holding a SuggestionType tag, with three final
 * subclasses for an installed app (ApplicationInfo), a history entry and plain text. Each subclass
 * passes its matching tag to the base and rejects a null payload, so getSuggestionType can be
 * switched on to decide which payload getter is valid.
 */
package com.aldevik.data.models;

import android.content.pm.ApplicationInfo;

import g5.c_2;

import io.ktor.utils.io.jvm.javaio.q_2;

import q5.a_2;

import w5.g_2;

public abstract class SuggestionItem {
    private final SuggestionType suggestionType;

    public static final class AppSuggestion extends SuggestionItem {
        private final ApplicationInfo app;

        public AppSuggestion(ApplicationInfo applicationInfo) {
            // The tag is fixed here, so an AppSuggestion always reports APP.
            super(SuggestionType.APP, (g_2) null);
            c_2.V("app", applicationInfo);
            this.app = applicationInfo;
        }

        public final ApplicationInfo getApp() {
            return this.app;
        }
    }

    public static final class HistorySuggestion extends SuggestionItem {
        private final String history;

        public HistorySuggestion(String history) {
            super(SuggestionType.HISTORY, (g_2) null);
            // The null check runs after super, so a null history is rejected before the field is
            // set.
            c_2.V("history", history);
            this.history = history;
        }

        public final String getHistory() {
            return this.history;
        }
    }

    public enum SuggestionType {
        TEXT,
        APP,
        HISTORY;
        
        /**
         * Built once from values(), so the list follows the declaration order TEXT, APP, HISTORY.
         */
        private static final a_2 $ENTRIES = q_2.V(values());

        public static a_2 getEntries() {
            return $ENTRIES;
        }
    }

    public static final class TextSuggestion extends SuggestionItem {
        private final String text;

        public TextSuggestion(String text) {
            super(SuggestionType.TEXT, (g_2) null);
            c_2.V("text", text);
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }
    }

    private SuggestionItem(SuggestionType suggestionType) {
        this.suggestionType = suggestionType;
    }

    /**
     * The marker argument is ignored; every subclass passes null and only the type reaches the
     * private constructor.
     */
    public SuggestionItem(SuggestionType suggestionType, g_2 marker) {
        this(suggestionType);
    }

    public final SuggestionType getSuggestionType() {
        return this.suggestionType;
    }
}
