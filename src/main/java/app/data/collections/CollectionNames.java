/*
 * Holds process-wide Firestore references for the app's top-level collections, built once when the
 * class is first loaded. The first static block resolves each collection from the default
 * Firestore instance. The second block then gives several of them shorter alias names. Static
 * initializers run in textual order, so the alias block depends on the first block having already
 * filled the long-named fields.
 */
package app.data.collections;

import com.google.firebase.ktx.Firebase;

import com.google.firebase.firestore.CollectionReference;

import com.google.firebase.firestore.ktx.FirestoreKt;

public final class CollectionNames {
   public static final CollectionNames INSTANCE = null;
   public static final CollectionReference usersCollection;
   public static final CollectionReference couponsCollection;
   public static final CollectionReference prizesCollection;
   public static final CollectionReference rafflesCollection;
   public static final CollectionReference companyCodesCollection;
   public static final CollectionReference configCollection;
   public static final CollectionReference commercialsCollection;
   public static final CollectionReference commercialUsersCollection;
   public static final CollectionReference commercialGroupsCollection;
   public static final CollectionReference chatRoomsCollection;
   public static final CollectionReference categoriesCollection;

   static {
      // The first access to any field here touches Firestore, so Firebase must already be
      // initialized. Otherwise class initialization fails and the class stays unusable for the
      // rest of the process.
      Firebase root = Firebase.INSTANCE;
      // Collection ids are exact, case-sensitive Firestore paths, and they mix camelCase and
      // snake_case forms that must match the stored data.
      CollectionReference collection = FirestoreKt.getFirestore(root).collection("users");
      usersCollection = collection;
      collection = FirestoreKt.getFirestore(root).collection("coupons");
      couponsCollection = collection;
      collection = FirestoreKt.getFirestore(root).collection("prizes");
      prizesCollection = collection;
      collection = FirestoreKt.getFirestore(root).collection("raffles");
      rafflesCollection = collection;
      collection = FirestoreKt.getFirestore(root).collection("companyCodes");
      companyCodesCollection = collection;
      collection = FirestoreKt.getFirestore(root).collection("config");
      configCollection = collection;
      collection = FirestoreKt.getFirestore(root).collection("commercials");
      commercialsCollection = collection;
      collection = FirestoreKt.getFirestore(root).collection("commercial_users");
      commercialUsersCollection = collection;
      collection = FirestoreKt.getFirestore(root).collection("commercial_groups");
      commercialGroupsCollection = collection;
      collection = FirestoreKt.getFirestore(root).collection("chat_rooms");
      chatRoomsCollection = collection;
      collection = FirestoreKt.getFirestore(root).collection("categories");
      categoriesCollection = collection;
   }

   // The same references under the shorter names some data sources use.
   public static final CollectionReference coupon;
   public static final CollectionReference commercialUser;
   public static final CollectionReference company;
   public static final CollectionReference config;
   public static final CollectionReference user;
   public static final CollectionReference prize;

   static {
      // Each alias holds the same reference object as its long-named field, so both names address
      // one collection.
      coupon = couponsCollection;
      commercialUser = commercialUsersCollection;
      company = companyCodesCollection;
      config = configCollection;
      user = usersCollection;
      prize = prizesCollection;
   }
}
