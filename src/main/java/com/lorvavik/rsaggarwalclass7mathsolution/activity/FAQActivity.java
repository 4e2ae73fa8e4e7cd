/*
 * Builds the FAQ screen by pairing each string of faq_questions with the answer at the same index
 * in faq_answers. The questions, in order, and that map go to an ExpandableTopicAdapter.
 */
package com.lorvavik.rsaggarwalclass7mathsolution.activity;

import android.os.Bundle;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.adapters.ExpandableTopicAdapter;

import com.lorvavik.rsaggarwalclass7mathsolution.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Questions and answers about the app; each question expands to its answer. faq_answers holds one
 * answer per question, in the same order.
 */
public class FAQActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        List<String> questions = Arrays.asList(getResources().getStringArray(R.array.faq_questions));
        String[] answers = getResources().getStringArray(R.array.faq_answers);
        HashMap<String, List<String>> answersByQuestion = new HashMap<>();
        // The loop runs over the questions, so answers past the last question are ignored and a
        // shorter answers array throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < questions.size(); i++) {
            // A duplicate question text keeps the later answer, since HashMap.put replaces the
            // value.
            answersByQuestion.put(questions.get(i), Collections.singletonList(answers[i]));
        }
        ExpandableListView faqList = findViewById(R.id.faq_list);
        faqList.setAdapter(new ExpandableTopicAdapter(this, questions, answersByQuestion));
    }
}
