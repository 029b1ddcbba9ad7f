/*
 * Sets a TextView's text to the check string resource; every step value, known or not, produces
 * the same text.
 */
package app.guessing;

import android.widget.TextView;

import com.kl.bestklguessing.R;

public final class TextSetter implements Runnable{
    public final int step;
    public final TextView view;

    public TextSetter(TextView aView, int step) {
        this.step = step;
        this.view = aView;
    }

    @Override
        public final void run() {
            switch (step){
                default:
                case 0: {
                    view.setText(R.string.check);
                    break;
                }
                case 1: {
                    view.setText(R.string.check);
                    break;
                }
            }
        }
    }
