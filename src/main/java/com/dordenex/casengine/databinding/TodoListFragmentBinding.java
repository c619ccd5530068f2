package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

public final class TodoListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deadlineTotalRecordTv;

  /**
   * A nested binding built from the view with id header, so the header's children are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final HomepageHeaderBinding header;

  @NonNull
  public final ProgressBar progressBarToDo;

  @NonNull
  public final RecyclerView todoListRv;

  private TodoListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deadlineTotalRecordTv, @NonNull HomepageHeaderBinding header,
      @NonNull ProgressBar progressBarToDo, @NonNull RecyclerView todoListRv) {
    this.rootView = rootView;
    this.deadlineTotalRecordTv = deadlineTotalRecordTv;
    this.header = header;
    this.progressBarToDo = progressBarToDo;
    this.todoListRv = todoListRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; attaching is done afterwards with
   * addView, so bind receives the inflated root rather than the parent. With attachToParent true,
   * parent must be non-null.
   */
  @NonNull
  public static TodoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.todo_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.deadline_total_record_tv;
      TextView deadlineTotalRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineTotalRecordTv == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives the found header
      // view.
      HomepageHeaderBinding binding_header = HomepageHeaderBinding.bind(header);

      id = R.id.progressBarToDo;
      ProgressBar progressBarToDo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarToDo == null) {
        break missingId;
      }

      id = R.id.todo_list_rv;
      RecyclerView todoListRv = ViewBindings.findChildViewById(rootView, id);
      if (todoListRv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException, even
      // though all four lookups have already succeeded.
      return new TodoListFragmentBinding((ConstraintLayout) rootView, deadlineTotalRecordTv,
          binding_header, progressBarToDo, todoListRv);
    }
    // Converts the id left by the break into its resource name, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
