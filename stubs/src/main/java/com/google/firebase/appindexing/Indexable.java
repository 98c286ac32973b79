// Stand-in for Firebase App Indexing's indexable content (com.google.firebase:firebase-appindexing):
// name, url, image, description and keywords set through its Builder.
package com.google.firebase.appindexing;

import java.util.Arrays;

public class Indexable {

    private final String name;
    private final String url;
    private final String image;
    private final String description;
    private final String[] keywords;

    private Indexable(Builder builder) {
        name = builder.name;
        url = builder.url;
        image = builder.image;
        description = builder.description;
        keywords = builder.keywords;
    }

    @Override
    public String toString() {
        return "Indexable(" + name + ", " + url + ", " + image + ", " + description + ", "
                + Arrays.toString(keywords) + ")";
    }

    public static class Builder {
        private String name;
        private String url;
        private String image;
        private String description;
        private String[] keywords = new String[0];

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setImage(String image) {
            this.image = image;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setKeywords(String... keywords) {
            this.keywords = keywords.clone();
            return this;
        }

        public Indexable build() {
            return new Indexable(this);
        }
    }
}
